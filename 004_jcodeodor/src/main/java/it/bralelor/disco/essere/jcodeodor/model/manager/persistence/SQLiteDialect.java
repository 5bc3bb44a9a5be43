package it.bralelor.disco.essere.jcodeodor.model.manager.persistence;

import java.sql.Types;

import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.dialect.function.StandardSQLFunction;
import org.hibernate.dialect.function.VarArgsSQLFunction;
import org.hibernate.dialect.identity.IdentityColumnSupport;
import org.hibernate.dialect.identity.IdentityColumnSupportImpl;
import org.hibernate.dialect.pagination.AbstractLimitHandler;
import org.hibernate.dialect.pagination.LimitHandler;
import org.hibernate.dialect.pagination.LimitHelper;
import org.hibernate.engine.spi.RowSelection;
import org.hibernate.type.StandardBasicTypes;

/**
 * Hibernate dialect for the SQLite datastore that DatabaseManager connects to. SQLite stores
 * booleans as integers and binary data as blobs, keeps an integer primary key as the row id, and
 * has no ALTER TABLE for constraints, so foreign keys are not added after the tables.
 */
public class SQLiteDialect extends Dialect {

    private static final IdentityColumnSupport IDENTITY_COLUMN_SUPPORT = new IdentityColumnSupportImpl() {
        @Override
        public boolean supportsIdentityColumns() {
            return true;
        }

        @Override
        public boolean hasDataTypeInIdentityColumn() {
            // False because getIdentityColumnString already gives the type, so no type is written
            // ahead of it.
            return false;
        }

        @Override
        public String getIdentityColumnString(int type) {
            // An integer primary key column is SQLite's row id, numbered by the database itself.
            return "integer";
        }

        @Override
        public String getIdentitySelectString(String table, String column, int type) {
            // Returns the row id of the latest insert on the same connection, so it must follow
            // that insert there.
            return "select last_insert_rowid()";
        }
    };

    private static final LimitHandler LIMIT_HANDLER = new AbstractLimitHandler() {
        @Override
        public boolean supportsLimit() {
            return true;
        }

        @Override
        public boolean bindLimitParametersInReverseOrder() {
            // "limit ? offset ?" takes the row count before the first row.
            return true;
        }

        @Override
        public String processSql(String sql, RowSelection selection) {
            // With first row 20 and at most 10 rows this appends " limit ? offset ?", bound as 10
            // then 20.
            return sql + (LimitHelper.hasFirstRow(selection) ? " limit ? offset ?" : " limit ?");
        }
    };

    public SQLiteDialect() {
        super();
        // SQLite has no bit or boolean type, so both map to integer.
        registerColumnType(Types.BIT, "integer");
        registerColumnType(Types.BOOLEAN, "integer");
        registerColumnType(Types.BINARY, "blob");
        registerColumnType(Types.VARBINARY, "blob");
        registerColumnType(Types.LONGVARBINARY, "blob");

        // concat(a, b, c) becomes a||b||c, using SQLite's string join operator.
        registerFunction("concat", new VarArgsSQLFunction(StandardBasicTypes.STRING, "", "||", ""));
        registerFunction("mod", new SQLFunctionTemplate(StandardBasicTypes.INTEGER, "?1 % ?2"));
        // SQLite names this function substr; the arguments pass through in the same order.
        registerFunction("substring", new StandardSQLFunction("substr", StandardBasicTypes.STRING));
    }

    @Override
    public IdentityColumnSupport getIdentityColumnSupport() {
        return IDENTITY_COLUMN_SUPPORT;
    }

    @Override
    public LimitHandler getLimitHandler() {
        return LIMIT_HANDLER;
    }

    @Override
    public boolean hasAlterTable() {
        return false;
    }

    @Override
    public boolean dropConstraints() {
        // Nothing is dropped before a table, because no constraint was added by ALTER TABLE.
        return false;
    }

    @Override
    public String getAddColumnString() {
        return "add column";
    }

    @Override
    public String getForUpdateString() {
        // SQLite locks the whole database file and has no row locks to ask for.
        return "";
    }

    @Override
    public boolean supportsIfExistsBeforeTableName() {
        // Lets Hibernate write drop table if exists followed by the table name.
        return true;
    }
}
