/*
 * Constant pattern for folder kinds. The predefined constants have a null src and are told apart
 * only by identity, since equals is not overridden. generateType makes a new instance wrapping any
 * object on each call, so two calls with the same src give unequal instances.
 */
package jp.co.sollevel.store;

public class EnumFolderType {
	private Object src ;
	public static final EnumFolderType FOLDER_TYPE_DEFAULT_MAILBOX = new EnumFolderType();
	public static final EnumFolderType FOLDER_TYPE_SENT_MAILBOX = new EnumFolderType();
	public static final EnumFolderType FOLDER_TYPE_DEFAULT_SCHEDULEBOX = new EnumFolderType();
	public static final EnumFolderType FOLDER_TYPE_OTHERS_SCHEDULEBOX = new EnumFolderType();
	public static final EnumFolderType FOLDER_TYPE_DEFAULT_TASKBOX = new EnumFolderType();
	public static final EnumFolderType FOLDER_TYPE_DEFAULT_MEMOBOX = new EnumFolderType();
	public static final EnumFolderType FOLDER_TYPE_DEFAULT_ADDRESSBOOK = new EnumFolderType();
	public static final EnumFolderType FOLDER_TYPE_DEFAULT_ACCOUNTBOX = new EnumFolderType();

	public static EnumFolderType generateType( Object src ) {
		return new EnumFolderType(src);
	}
	private EnumFolderType( Object obj ) {
		this.src = obj ;
	}
	private EnumFolderType() {
	}


	public Object getSrc() {
		return src;
	}

}
