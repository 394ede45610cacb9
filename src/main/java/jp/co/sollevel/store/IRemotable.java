package jp.co.sollevel.store;

/**
 * This interface means this object can be exposed through RMI.
 */
public interface IRemotable {

}
