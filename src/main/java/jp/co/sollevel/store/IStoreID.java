package jp.co.sollevel.store;

public interface IStoreID extends IRecordObject{

	/**
	 * SimpleStoreID compares these IDs ignoring case.
	 */
	public String getStoreID();
	/**
	 * パラメータ storeID を storeID に設定します。
	 * 
	 * @param storeID
	 */
	public void setStoreID(String storeID);

}
