/*
 * Wraps a memo as a BasicMemoDTO subclass; getMemoDTO returns the helper itself, so changes
 * through that reference change the helper.
 */
package jp.co.sollevel.store.client;

import jp.co.sollevel.store.pim.BasicMemoDTO;
import jp.co.sollevel.store.pim.IMemoDTO;

/**
 * メモをパースする際に使うヘルパークラス
 *
 */
public class MemoParseHelper
	extends BasicMemoDTO
{

	/**
	* コンストラクタ
	*/
	public MemoParseHelper( )
	{
	}
	
	/**
	* コンストラクタ
	*/
	public MemoParseHelper( IMemoDTO dto )
	{
		super( dto );
	}
	
	public IMemoDTO getMemoDTO()
	{
		return this;
	}

}
