/*
 * Sends address book operations to a remote store. Each method packs its arguments into a HashMap
 * and wraps it in an AddressBookStoreCmd with the caller's account, the remote class name and an
 * operation constant. The command then goes to the inherited protocol. Results come back through
 * protocol.getReturnSingle or getReturnMulti, while update and delete read nothing back. The
 * inherited protocol field must be set before any call, since every method dereferences it.
 */
package jp.co.sollevel.store.client;

import java.util.HashMap;

import jp.co.sollevel.comm.AddressBookStoreCmd;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.pim.IAddressDTO;

/*****
 *	IAddressBookStoreClientのスタブ実装クラス。<br>
 *  StoreClientを継承しており、送信処理などの共通処理はそのクラスのprotocolを利用する。<br>
 *  無用なコードの重複を避けるため、サーバとのやりとり処理のみ定義する。<br>
 */
public class AddressBookStoreClient extends StoreClient implements IAddressBookStoreClient {

	/**
	 * The commands of this client run against SimpleAddressBookStoreImpl.
	 */
	public AddressBookStoreClient() {
		// The implicit super() runs first, so this assignment replaces any value the StoreClient
		// constructor may leave in remoteClassName.
		remoteClassName = "jp.co.sollevel.store.pim.SimpleAddressBookStoreImpl";
	}

	/***** @see IAddressBookStoreClient#createNewAddressBookItem */
	public IRecordObject createNewAddressBookItem(ISearchDestination dest, IAddressDTO addressBookDTO) throws Exception {
		// Arguments go in under positional keys, param1 for the destination and param2 for the
		// DTO. Other methods put different types under the same keys, so a key alone never names
		// its argument.
		HashMap params = new HashMap();
		params.put("param1", dest);
		params.put("param2", addressBookDTO);

		AddressBookStoreCmd cmd = new AddressBookStoreCmd(userAccount, remoteClassName, AddressBookStoreCmd.createNewAddressBookItem, params);
		protocol.functionCall(cmd);

		// The result is read only after functionCall has returned.
		return protocol.getReturnSingle();
	}

	/***** @see IAddressBookStoreClient#getAddressBookItems */
	public IAddressDTO[] getAddressBookItems(ISearchDestination dest) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);

		AddressBookStoreCmd cmd = new AddressBookStoreCmd(userAccount, remoteClassName, AddressBookStoreCmd.getAddressBookItems, params);
		protocol.functionCall(cmd);

		// The array the protocol returns must have IAddressDTO[] as its runtime type; an
		// IRecordObject[] holding address DTOs would still throw ClassCastException here.
		return (IAddressDTO[])protocol.getReturnMulti();
	}

	/***** @see IAddressBookStoreClient#getAddressBookItem */
	public IAddressDTO getAddressBookItem(ISearchDestination dest, IObjectIndex oid) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);
		params.put("param2", oid);

		AddressBookStoreCmd cmd = new AddressBookStoreCmd(userAccount, remoteClassName, AddressBookStoreCmd.getAddressBookItem, params);
		protocol.functionCall(cmd);

		return (IAddressDTO)protocol.getReturnSingle();
	}

	/***** @see IAddressBookStoreClient#updateAddressBookItem */
	public void updateAddressBookItem(ISearchDestination dest, IAddressDTO addressBookDTO) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);
		params.put("param2", addressBookDTO);

		AddressBookStoreCmd cmd = new AddressBookStoreCmd(userAccount, remoteClassName, AddressBookStoreCmd.updateAddressBookItem, params);
		protocol.functionCall(cmd);
	}

	/***** @see IAddressBookStoreClient#searchAddressBook */
	public IAddressDTO[] searchAddressBook(ISearchFormula conds) throws Exception {
		HashMap params = new HashMap();
		// Only the formula is sent, under param1; unlike the other calls, no destination goes with
		// it.
		params.put("param1", conds);

		AddressBookStoreCmd cmd = new AddressBookStoreCmd(userAccount, remoteClassName, AddressBookStoreCmd.searchAddressBook, params);
		protocol.functionCall(cmd);

		return (IAddressDTO[])protocol.getReturnMulti();
	}

	/***** @see IAddressBookStoreClient#deleteAddressBookItem */
	public void deleteAddressBookItem(ISearchDestination dest, IObjectIndex oid) throws Exception {
		HashMap params = new HashMap();
		params.put("param1", dest);
		params.put("param2", oid);

		AddressBookStoreCmd cmd = new AddressBookStoreCmd(userAccount, remoteClassName, AddressBookStoreCmd.deleteAddressBookItem, params);
		protocol.functionCall(cmd);
	}
}
