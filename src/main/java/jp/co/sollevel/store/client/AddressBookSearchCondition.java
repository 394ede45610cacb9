/*
 * Defines the address book search fields as four sentinel instances. A real condition is built
 * through the public constructor with one of these as its type. Both overrides match that type by
 * reference against the four constants, so only these exact objects are recognized.
 */
package jp.co.sollevel.store.client;

import jp.co.sollevel.store.SearchCondition;

/*****
 *	アドレス帳用のSearchConditionクラス
 */
public class AddressBookSearchCondition extends SearchCondition{
	/**
	 * Private, so no other type sentinel with no type or value can be created from outside this
	 * class.
	 */
	private AddressBookSearchCondition(){
		/**nothing*/
	}

	public final static SearchCondition CONDITION_TYPE_FIRSTNAME = new AddressBookSearchCondition();
	public final static SearchCondition CONDITION_TYPE_LASTNAME = new AddressBookSearchCondition();
	public final static SearchCondition CONDITION_TYPE_DISPLAYNAME = new AddressBookSearchCondition();
	public final static SearchCondition CONDITION_TYPE_ACCOUNTNAME = new AddressBookSearchCondition();

	public AddressBookSearchCondition(SearchCondition type, Object value) {
		super(type, value);
	}

	protected String getTypeName() {
		if (type == CONDITION_TYPE_FIRSTNAME) {
			return "CONDITION_TYPE_FIRSTNAME";
		}
		if (type == CONDITION_TYPE_LASTNAME) {
			return "CONDITION_TYPE_LASTNAME";
		}
		if (type == CONDITION_TYPE_DISPLAYNAME) {
			return "CONDITION_TYPE_DISPLAYNAME";
		}
		if (type == CONDITION_TYPE_ACCOUNTNAME) {
			return "CONDITION_TYPE_ACCOUNTNAME";
		}

		// Returned for any other object, including null or a separately built condition of this
		// class.
		return "UNKNOWN TYPE";
	}

	protected boolean typeValidation(SearchCondition type) {
		if (type == CONDITION_TYPE_FIRSTNAME) {
			return true;
		}
		if (type == CONDITION_TYPE_LASTNAME) {
			return true;
		}
		if (type == CONDITION_TYPE_DISPLAYNAME) {
			return true;
		}
		if (type == CONDITION_TYPE_ACCOUNTNAME) {
			return true;
		}

		return false;
	}
}
