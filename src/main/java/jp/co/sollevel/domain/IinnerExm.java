/*
 * Extends IExM with a setter through which the creator injects the IPmm that the ExM delegates to.
 */
package jp.co.sollevel.domain;

import jp.co.sollevel.exm.IExM;
import jp.co.sollevel.pmm.IPmm;

/**
 * IInnerExm
 */
public interface IinnerExm extends IExM {
	public void setPMM(IPmm pmm);
}
