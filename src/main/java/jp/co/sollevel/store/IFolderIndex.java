/*
 * Marker index type for folders; FolderMetadata casts its oid to it.
 */
package jp.co.sollevel.store;

public interface IFolderIndex extends IObjectIndex{

}
