/*
 * Maps mail-store operations onto IMailStore calls, on top of the base commands. The static
 * instances are operation tokens compared by reference. deleteMail and sendMail run as void,
 * getMail as single, and the eight header, folder, mail-by-date, sent-mail and UIDL tokens as
 * multi. A caller takes the kind from getRetType and then calls the matching run method. That
 * method loads the store class, reads its arguments from params and forwards them with the account
 * data.
 */
package jp.co.sollevel.comm;

import java.util.Date;
import java.util.HashMap;

import jp.co.sollevel.exception.HandleException;
import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;
import jp.co.sollevel.store.ISearchDestination;
import jp.co.sollevel.store.pim.IMailDTO;
import jp.co.sollevel.store.pim.IMailStore;
import jp.co.sollevel.user.IAccountData;

/**
 * <p>Title: Cyberroad pro</p>
 * <p>Description: Thin client technology</p>
 *
 */

public class MailStoreCmd extends CmdBase{

	public static final MailStoreCmd deleteMail = new MailStoreCmd();
	public static final MailStoreCmd getHeaders = new MailStoreCmd();
	public static final MailStoreCmd getHeadersByDate = new MailStoreCmd();
	public static final MailStoreCmd getMail = new MailStoreCmd();
	public static final MailStoreCmd getMailFolders = new MailStoreCmd();
	public static final MailStoreCmd getMailsByDate = new MailStoreCmd();
	public static final MailStoreCmd getSentMails = new MailStoreCmd();
	public static final MailStoreCmd getSentMailsByDate = new MailStoreCmd();
	public static final MailStoreCmd getUIDLs = new MailStoreCmd();
	public static final MailStoreCmd getUIDLsByDate = new MailStoreCmd();
	public static final MailStoreCmd sendMail = new MailStoreCmd();	
	
	protected MailStoreCmd(){
	}
			
	public MailStoreCmd(IAccountData accData,
				   String remoteClassName,
				   CmdBase cmd,
				   HashMap params){
					super(accData,remoteClassName,cmd,params);
	}
			
	public int getRetType() throws HandleException{
		try {
			// Base tokens are answered by CmdBase. Its HandleException is the signal to try the
			// mail tokens below, and a token that matches none of them ends in a new
			// HandleException.
			return super.getRetType();
		} catch (HandleException e) {
			if(cmd == deleteMail){
				return RET_VOID;
			}else if(
					cmd == sendMail){
				return RET_VOID;
			}else if(
					cmd == getHeaders){
				return RET_MULTI;
			}else if(
					cmd == getHeadersByDate){
				return RET_MULTI;
			}else if(
					cmd == getMailFolders){
				return RET_MULTI;
			}else if(
					cmd == getMailsByDate){
				return RET_MULTI;
			}else if(
					cmd == getSentMails){
				return RET_MULTI;
			}else if(
					cmd == getSentMailsByDate){
				return RET_MULTI;
			}else if(
					cmd == getUIDLs){
				return RET_MULTI;
			}else if(
					cmd == getUIDLsByDate){
				return RET_MULTI;
			}else if(
					cmd == getMail){
				return RET_SINGLE;
			}
			throw new HandleException("unknown cmd type.");
		}
	}
		
	public IRecordObject[] runMulti() throws HandleException {
		IRecordObject[] rc = null;
		// Loading happens before dispatch, so an unknown token still instantiates the store class
		// before the exception is thrown.
		IMailStore remoteClass = (IMailStore)getRemoteClass();
	
		if(cmd == getHeaders){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			rc = remoteClass.getHeaders(accData,param1);
		}else if(cmd == getHeadersByDate){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			Date param2 = (Date)params.get("param2");			
			rc = remoteClass.getHeadersByDate(accData,param1,param2);
		}else if(cmd == getMailFolders){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			rc = remoteClass.getMailFolders(accData,param1);
		}else if(cmd == getMailsByDate){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			Date param2 = (Date)params.get("param2");			
			rc = remoteClass.getMailsByDate(accData,param1,param2);
		}else if(cmd == getSentMails){
			// getSentMails reads no params; only the account data is passed.
			rc = remoteClass.getSentMails(accData);
		}else if(cmd == getSentMailsByDate){
			// Unlike the other by-date tokens, getSentMailsByDate has no destination, so its Date
			// sits in param1 rather than param2.
			Date param1 = (Date)params.get("param1");
			rc = remoteClass.getSentMailsByDate(accData,param1);
		}else if(cmd == getUIDLs){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			rc = remoteClass.getUIDLs(accData,param1);
		}else if(cmd == getUIDLsByDate){
			ISearchDestination param1 = (ISearchDestination)params.get("param1");
			Date param2 = (Date)params.get("param2");
			rc = remoteClass.getUIDLsByDate(accData,param1,param2);
		}else{
			throw new HandleException("unknown cmd type.");
		}
		return rc;
		}

		public IRecordObject runSingle() throws Exception {
			IRecordObject rc = null;
			IMailStore remoteClass = (IMailStore)getRemoteClass();
			if(
					cmd == getMail){
				ISearchDestination param1 = (ISearchDestination)params.get("param1");
				IObjectIndex param2 = (IObjectIndex)params.get("param2");
				rc = remoteClass.getMail(accData,param1,param2);
			}else{
				// Any other token, including the base ones, is handed to CmdBase.runSingle, which
				// throws HandleException if it does not recognise the token either.
				rc = super.runSingle();
			}
			return rc;
		}
	
		public void runVoid() throws HandleException {
			IMailStore remoteClass = (IMailStore)getRemoteClass();
			if(cmd == deleteMail){
						// deleteMail identifies the mail only by an IObjectIndex in param1, with
						// no destination.
						IObjectIndex param1 = (IObjectIndex)params.get("param1");
						remoteClass.deleteMail(accData,param1);
			}else if(
					cmd == sendMail){
				// sendMail expects the message itself, an IMailDTO, in param1.
				IMailDTO param1 = (IMailDTO)params.get("param1");
				remoteClass.sendMail(accData,param1);
			}else{
				throw new HandleException("unknown cmd type.");
			}
				}
	}
