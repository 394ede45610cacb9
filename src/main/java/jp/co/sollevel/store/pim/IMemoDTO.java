package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;

/**
 * Memo record. getSubject, getBody and getDate are the three keys IMemoDTOComparator sorts on, and
 * whichever key is chosen must be non-null on every memo being sorted.
 */
public interface IMemoDTO extends IRecordObject {

	 /**
     * このオブジェクトの持つ値を、指定したオブジェクトにコピーします。
     *
     * @param value
     */
     void copy(IMemoDTO value);
     /**
      * メモの本文
      *
      * @return
      */
     String getBody();
     /**
      * メモの本文
      *
      * @param value
      */
     void setBody(String value);
     /**
      * 作成日
      *
      * @return
      */
     Date getDate();
     /**
      * 作成日
      *
      * @param value
      */
     void setDate(Date value);
     /**
      * オブジェクトID
      *
      * @return
      */
     IObjectIndex getOid();
     /**
      * オブジェクトID
      *
      * @param value
      */
     void setOid(IObjectIndex value);
     /**
      * メモの送信者
      *
      * @return
      */
     String getSenderName();
     /**
      * メモの送信者
      *
      * @param value
      */
     void setSenderName(String value);
     /**
      * 件名
      *
      * @return
      */
     String getSubject();
     /**
      * 件名
      *
      * @param value
      */
     void setSubject(String value);
     /**
      * 内部UID
      *
      * @return
      */
     String getTid();
     /**
      * 内部UID
      *
      * @param value
      */
     void setTid(String value);
}
