/*
 * Wraps a task as a BasicTaskDTO subclass; getTaskDTO returns the helper itself, so changes
 * through that reference change the helper.
 */
package jp.co.sollevel.store.client;

import jp.co.sollevel.store.pim.BasicTaskDTO;
import jp.co.sollevel.store.pim.ITaskDTO;

/**
 * タスクをパースする際に使うヘルパークラス
 *
 *
 */
public class TaskParseHelper
	extends BasicTaskDTO
{

	/**
	* コンストラクタ
	*/
	public TaskParseHelper( )
	{
	}
	
	/**
	* コンストラクタ
	*/
	public TaskParseHelper( ITaskDTO dto )
	{
		super( dto );
	}
	
	public ITaskDTO getTaskDTO()
	{
		return this;
	}

}
