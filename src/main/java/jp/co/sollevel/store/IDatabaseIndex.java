/*
 * Marker index type for databases; DatabaseMetadata casts its oid to it.
 */
package jp.co.sollevel.store;

public interface IDatabaseIndex extends IObjectIndex {

}
