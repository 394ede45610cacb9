/*
 * Extends BasicAddressDTO so address data can be built empty or from an existing IAddressDTO, then
 * handed back as that interface.
 */
package jp.co.sollevel.store.client;

import jp.co.sollevel.store.pim.BasicAddressDTO;
import jp.co.sollevel.store.pim.IAddressDTO;

/*****
 *	アドレス情報を扱うためのHelperクラス<br>
 */
public class AddressParseHelper extends BasicAddressDTO{
	public AddressParseHelper(){
		super();
	}
	public AddressParseHelper(IAddressDTO dto){
		super(dto);
	}
	
	public IAddressDTO getAddressDTO(){
		return this;
	}

}
