/*
 * Runs address-book operations against a store class loaded by name, on top of the base commands.
 * Each public static instance is an operation token. A working command is built with the public
 * constructor, which keeps one token in cmd together with the account data, the store class name
 * and a params map keyed "param1" and "param2". A caller asks getRetType first and then calls the
 * matching runVoid, runSingle or runMulti. Each of these compares cmd by reference against the
 * tokens and forwards the params to the IAddressBookStore method of the same name.
 */
package jp.co.sollevel.comm;

import java.util.HashMap;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.ISearchFormula;
import jp.co.sollevel.store.pim.IAddressBookStore;
import jp.co.sollevel.store.pim.IAddressDTO;
import jp.co.sollevel.user.IAccountData;

/**
 * <p>Title: Cyberroad pro</p>
 * <p>Description: Thin client technology</p>
 *
 */

public class AddressBookStoreCmd extends CmdBase{

		/**
		 * These token instances come from the protected constructor, so their own fields stay
		 * null; only their identity matters, since every dispatch below uses ==.
		 */
		public static final AddressBookStoreCmd createNewAddressBookItem = new AddressBookStoreCmd();
		public static final AddressBookStoreCmd getAddressBookItem = new AddressBookStoreCmd();
		public static final AddressBookStoreCmd getAddressBookItems = new AddressBookStoreCmd();
		public static final AddressBookStoreCmd searchAddressBook = new AddressBookStoreCmd();
		public static final AddressBookStoreCmd updateAddressBookItem = new AddressBookStoreCmd();
		public static final AddressBookStoreCmd deleteAddressBookItem = new AddressBookStoreCmd();

		protected AddressBookStoreCmd(){
		}

		public AddressBookStoreCmd(IAccountData accData,
						   String remoteClassName,
						   CmdBase cmd,
						   HashMap params){
			super(accData,remoteClassName,cmd,params);
		}

	/* (non-Javadoc)
 * @see jp.co.sollevel.comm.ICmd#getRetType()
 */
public int getRetType() throws HandleException{
	// Base tokens such as getStoreID are answered by CmdBase. Its HandleException means the token
	// is not a base one, so the six address-book tokens are checked next.
	try {
		return super.getRetType();
	} catch (HandleException e) {
		if(cmd == deleteAddressBookItem){
			return RET_VOID;
		}else if(cmd == updateAddressBookItem){
			return RET_VOID;
		}else if(cmd == getAddressBookItems){
			return RET_MULTI;
		}else if(cmd == searchAddressBook){
			return RET_MULTI;
		}else if(cmd == createNewAddressBookItem){
			return RET_SINGLE;
		}else if(cmd == getAddressBookItem){
			return RET_SINGLE;
		}
		// Reached when cmd matches neither a base token nor one of these six, for example a token
		// of another command class.
		throw new HandleException("unknown cmd type.");
	}
	
	}

	/* (non-Javadoc)
 * @see jp.co.sollevel.comm.ICmd#runMulti()
 */
public IRecordObject[] runMulti() throws HandleException {
	IRecordObject[] rc = null;
	// The store is instantiated before the token is checked, so a bad class name fails with
	// HandleException even for an unknown token. A class that does not implement IAddressBookStore
	// fails here with ClassCastException.
	IAddressBookStore remoteClass = (IAddressBookStore)getRemoteClass();

	if(cmd == searchAddressBook){
		ISearchFormula param1 = (ISearchFormula)params.get("param1");
		rc = remoteClass.searchAddressBook(accData,param1);
	}else if(cmd == getAddressBookItems){
		ISearchDestination param1 = 	(ISearchDestination)params.get("param1");
		rc = remoteClass.getAddressBookItems(accData, param1);
	}else{
		throw new HandleException("unknown cmd type.");
	}
	return rc;
	}

	/* (non-Javadoc)
 * @see jp.co.sollevel.comm.ICmd#runSingle()
 */
public IRecordObject runSingle() throws Exception {
	IRecordObject rc = null;
	IAddressBookStore  remoteClass = (IAddressBookStore)getRemoteClass();
	if(cmd == createNewAddressBookItem){
		// Params are read by fixed keys and cast. A missing key passes null on to the store, and a
		// value of the wrong type raises ClassCastException.
		ISearchDestination param1 = (ISearchDestination)params.get("param1");
		IAddressDTO param2 = (IAddressDTO)params.get("param2");
		rc = remoteClass.createNewAddressBookItem(accData,param1,param2);
	}else if(cmd == getAddressBookItem){
		ISearchDestination param1 = (ISearchDestination)params.get("param1");
		IObjectIndex param2 = (IObjectIndex)params.get("param2");
		rc = remoteClass.getAddressBookItem(accData,param1,param2);
	}else{
		// Base single-result tokens fall through to CmdBase, which creates a second store instance
		// of its own.
		rc = super.runSingle();
	}
	return rc;
	}

	/* (non-Javadoc)
 * @see jp.co.sollevel.comm.ICmd#runVoid()
 */
public void runVoid() throws HandleException {
	IAddressBookStore remoteClass = (IAddressBookStore)getRemoteClass();
	if(cmd == deleteAddressBookItem){
		// Delete and update both take the destination in param1. In param2, delete takes an
		// IObjectIndex and update takes an IAddressDTO.
		ISearchDestination param1 = (ISearchDestination)params.get("param1");
		IObjectIndex param2 = (IObjectIndex)params.get("param2");
		remoteClass.deleteAddressBookItem(accData,param1,param2);
	}else if(cmd == updateAddressBookItem){
		ISearchDestination param1 = (ISearchDestination)params.get("param1");
		IAddressDTO param2 = (IAddressDTO)params.get("param2");
		remoteClass.updateAddressBookItem(accData,param1,param2);
	}else{
		throw new HandleException("unknown cmd type.");
	}
		}
}
