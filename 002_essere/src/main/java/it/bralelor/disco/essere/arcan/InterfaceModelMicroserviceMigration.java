/*
 * Declares an empty public class with no fields or methods.
 */
package it.bralelor.disco.essere.arcan;

public class InterfaceModelMicroserviceMigration {
}
