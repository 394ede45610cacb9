/*
 * Read-only description of a service: address, store ID, store type and name.
 */
package jp.co.sollevel.store;

public interface IServiceInfo extends IRecordObject {


	public String getServerAddress();

	public IStoreID getStoreID();

	public EnumStoreType getType();

	public String getName();
}
