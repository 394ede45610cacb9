/*
 * Adds no members to ISearchDestination; it only gives mail destinations a type of their own.
 */
package jp.co.sollevel.store.pim;

import jp.co.sollevel.store.ISearchDestination;

public interface IMailSearchDestination extends ISearchDestination {
}
