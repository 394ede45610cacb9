package jp.co.sollevel.store.pim;

/**
 * メールアドレス: one mail address as text.
 */
public class MailAddress {

	private String address;

	public MailAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}
}
