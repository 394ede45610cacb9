/*
 * Keeps an address book item's ten values in the inherited field set, each under its own key, and
 * the getters cast on read. copy and the copying constructor move every value and the oid into
 * another IAddressDTO through its setters. A field-set entry of another type under one of these
 * keys makes its getter throw ClassCastException.
 */
package jp.co.sollevel.store.pim;

import jp.co.sollevel.store.BasicRecordObject;

/**
 * IAddressDTO の基本実装. Values live in the field set under their names.
 */
public class BasicAddressDTO extends BasicRecordObject implements IAddressDTO {

	public BasicAddressDTO() {
	}

	/**
	 * Takes the values and the oid of source.
	 */
	public BasicAddressDTO(IAddressDTO source) {
		// The source's own copy fills this object, so a null source throws NullPointerException.
		source.copy(this);
	}

	/**
	 * Copies this item's values, oid included, into value.
	 */
	public void copy(IAddressDTO value) {
		// When value is a BasicAddressDTO, a null read here is still put under its key, so it
		// replaces whatever value was there before.
		value.setEmail(getEmail());
		value.setCompanyAddress(getCompanyAddress());
		value.setCompanyName(getCompanyName());
		value.setCompanyPhone(getCompanyPhone());
		value.setFamilyName(getFamilyName());
		value.setFirstName(getFirstName());
		value.setHomePhone(getHomePhone());
		value.setMobilePhone(getMobilePhone());
		value.setTid(getTid());
		value.setDisplayName(getDisplayName());
		// The oid is copied too, so the copy names the same stored item; an update with it
		// replaces that item rather than adding a new one.
		value.setOid(getOid());
	}

	public String getEmail() {
		// Null when the entry was never set.
		return (String)fieldSet.get("email");
	}

	public void setEmail(String value) {
		fieldSet.put("email", value);
	}

	public String getCompanyAddress() {
		return (String)fieldSet.get("companyAddress");
	}

	public void setCompanyAddress(String value) {
		fieldSet.put("companyAddress", value);
	}

	public String getCompanyName() {
		return (String)fieldSet.get("companyName");
	}

	public void setCompanyName(String value) {
		fieldSet.put("companyName", value);
	}

	public String getCompanyPhone() {
		return (String)fieldSet.get("companyPhone");
	}

	public void setCompanyPhone(String value) {
		fieldSet.put("companyPhone", value);
	}

	public String getFamilyName() {
		return (String)fieldSet.get("familyName");
	}

	public void setFamilyName(String value) {
		fieldSet.put("familyName", value);
	}

	public String getFirstName() {
		return (String)fieldSet.get("firstName");
	}

	public void setFirstName(String value) {
		fieldSet.put("firstName", value);
	}

	public String getHomePhone() {
		return (String)fieldSet.get("homePhone");
	}

	public void setHomePhone(String value) {
		fieldSet.put("homePhone", value);
	}

	public String getMobilePhone() {
		return (String)fieldSet.get("mobilePhone");
	}

	public void setMobilePhone(String value) {
		fieldSet.put("mobilePhone", value);
	}

	public String getTid() {
		return (String)fieldSet.get("tid");
	}

	public void setTid(String value) {
		fieldSet.put("tid", value);
	}

	public String getDisplayName() {
		return (String)fieldSet.get("displayName");
	}

	public void setDisplayName(String value) {
		fieldSet.put("displayName", value);
	}
}
