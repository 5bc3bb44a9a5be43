package it.bralelor.disco.essere.jcodeodor.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands out the slf4j loggers of this part.
 */
public final class LoggerManager {

	private LoggerManager(){
		// Thrown so that not even reflection can make an instance.
		throw new AssertionError();
	}

	public static Logger getLogger(Class<?> clazz){
		return LoggerFactory.getLogger(clazz);
	}
}
