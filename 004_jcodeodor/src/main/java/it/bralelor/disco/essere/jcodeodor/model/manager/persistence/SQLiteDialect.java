package it.bralelor.disco.essere.jcodeodor.model.manager.persistence;

import org.hibernate.dialect.Dialect;

/**
 * Skeleton only: issue 5 fills it.
 */
public class SQLiteDialect extends Dialect {
}
