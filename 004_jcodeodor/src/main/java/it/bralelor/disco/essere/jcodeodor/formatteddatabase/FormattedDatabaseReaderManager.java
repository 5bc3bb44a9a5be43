/*
 * Reads tables from an SQLite file through SqlJet into plain lists of column-name-to-value maps.
 * The single static connection must be opened with connectDatabase before any other call. A
 * read-only transaction may then be started with beginTransaction. After that, loadEntity or
 * loadRelation can be called per table. disconnectDatabase closes the file at the end.
 */
package it.bralelor.disco.essere.jcodeodor.formatteddatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.tmatesoft.sqljet.core.SqlJetException;
import org.tmatesoft.sqljet.core.SqlJetTransactionMode;
import org.tmatesoft.sqljet.core.schema.ISqlJetColumnDef;
import org.tmatesoft.sqljet.core.table.ISqlJetCursor;
import org.tmatesoft.sqljet.core.table.ISqlJetTable;
import org.tmatesoft.sqljet.core.table.SqlJetDb;

public final class FormattedDatabaseReaderManager {
	
	/**
	 * Every method shares this connection. It stays null until connectDatabase runs, so loading or
	 * beginning a transaction before that throws NullPointerException.
	 */
	private static SqlJetDb dataStore;
	
	private FormattedDatabaseReaderManager(){
		throw new AssertionError();
	}
	
	public static List<LinkedHashMap<String, Object>> loadEntity(final String entityTableName) throws SqlJetException{
		List<LinkedHashMap<String, Object>> entityData = new ArrayList<LinkedHashMap<String,Object>>();
		ISqlJetTable entityTable = dataStore.getTable(entityTableName);
		ISqlJetCursor cursor = entityTable.open();
		try {
			// On an empty table the cursor starts at eof, so the do-while is skipped and an empty
			// list is returned instead of reading a row that doesn't exist.
			if(!cursor.eof()){
				do{
					LinkedHashMap<String, Object> currentRow = new LinkedHashMap<String, Object>();
					// Columns are taken in table-definition order, and LinkedHashMap keeps that
					// order, so each row's keys iterate in schema order.
					for(ISqlJetColumnDef column : entityTable.getDefinition().getColumns()){
						currentRow.put(column.getName(), cursor.getValue(column.getName()));
					}
					entityData.add(currentRow);
				}while (cursor.next());
			}
		} finally {
			cursor.close();
		}
				
		return entityData;
	}
	
	public static List<LinkedHashMap<String, Long>> loadRelation(final String relationTableName) throws SqlJetException{
		List<LinkedHashMap<String, Long>> relationData = new ArrayList<LinkedHashMap<String, Long>>();
		ISqlJetTable relationTable = dataStore.getTable(relationTableName);
		ISqlJetCursor cursor = relationTable.open();
		try {
			if(!cursor.eof()){
				do{
					LinkedHashMap<String, Long> currentRow = new LinkedHashMap<String, Long>();
					for(ISqlJetColumnDef column : relationTable.getDefinition().getColumns()){
						// Unlike loadEntity, every column here is read with getInteger, so each
						// value in the row map is a Long.
						currentRow.put(column.getName(), cursor.getInteger(column.getName()));
					}
					relationData.add(currentRow);
				}while (cursor.next());
			}
		} finally {
			cursor.close();
		}
				
		return relationData;
	}
	
	public static void connectDatabase(final String datastorePathName) throws SqlJetException { 
		connect(datastorePathName);
	}
	
	public static void beginTransaction() throws SqlJetException {
		dataStore.beginTransaction(SqlJetTransactionMode.READ_ONLY);
	}

	private static void connect(final String datastorePathName) throws SqlJetException{

		// The false argument opens the file without write access.
		dataStore = SqlJetDb.open(new File(datastorePathName), false);
	}
	
	public static void disconnectDatabase() throws SqlJetException {
		// The reference is not cleared after closing, so this check only skips the case where no
		// connection was ever opened.
		if(dataStore != null){
			dataStore.close();
		}
	}
	
	

}
