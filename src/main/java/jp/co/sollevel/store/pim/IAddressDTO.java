package jp.co.sollevel.store.pim;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;

/**
 * Address book record. It holds two identifiers, the object index from getOid and the string from
 * getTid, each with its own setter. Every value is a plain string, phone numbers included, so no
 * format is enforced here.
 */
public interface IAddressDTO extends IRecordObject {

	 /**
      * オブジェクトのコピー
      *
      * @param value
      */
     void copy(IAddressDTO value);
     
     /**
      * メールアドレスの取得
      *
      * @return
      */
     String getEmail();
     
     /**
      * メールアドレスの設定
      *
      * @param value
      */
     void setEmail(String value);
     
     /**
      * 社住所
      *
      * @return
      */
     String getCompanyAddress();
     
     /**
      * 社住所
      *
      * @param value
      */
     void setCompanyAddress(String value);
     
     /**
      * 社名
      *
      * @return
      */
     String getCompanyName();
     
     /**
      * 社名
      *
      * @param value
      */
     void setCompanyName(String value);
     
     /**
      * 社電話
      *
      * @return
      */
     String getCompanyPhone();
     
     /**
      * 社電話
      *
      * @param value
      */
     void setCompanyPhone(String value);
     
     /**
      * 姓
      *
      * @return
      */
     String getFamilyName();
     
     /**
      * 姓
      *
      * @param value
      */
     void setFamilyName(String value);
     
     /**
      * 名
      *
      * @return
      */
     String getFirstName();
     
     /**
      * 名
      *
      * @param value
      */
     void setFirstName(String value);
     
     /**
      * 自宅への電話
      *
      * @return
      */
     String getHomePhone();
     
     /**
      * 自宅への電話
      *
      * @param value
      */
     void setHomePhone(String value);
     
     /**
      * 携帯電話
      *
      * @return
      */
     String getMobilePhone();
     
     /**
      * 携帯電話
      *
      * @param value
      */
     void setMobilePhone(String value);
     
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

     /**
      * 表示名取得
      * @return
      */
     public String getDisplayName();

     /**
      * 表示名設定
      * @param value
      */
     public void setDisplayName(String value);

}
