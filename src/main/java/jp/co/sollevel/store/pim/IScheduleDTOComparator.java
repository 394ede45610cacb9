/*
 * Orders IScheduleDTO values for sorting by subject, start time or end time, with the key and
 * direction fixed when the comparator is built. A null argument, an argument that is not an
 * IScheduleDTO, or an unknown key all yield 0, so such pairs are treated as equal.
 */
package jp.co.sollevel.store.pim;

import java.util.Comparator;
import java.util.Date;

/**
 * @brief IScheduleDTOの比較
 */
public class IScheduleDTOComparator implements Comparator {
	/**
	 * ソート項目の定数
	 */
	public static final int SUBJECT = 0;
    /**
     * Start and end keys compare Date values, not strings.
     */
    public static final int STARTDATETIME = 1;
	public static final int ENDDATETIME = 2;

	/**
	 * ソート項目
	 */
	private int sortKey = SUBJECT;

	/**
	 * 逆順指定
	 */
	private boolean reverse = false;

	/**
	 * コンストラクタ
	 *
	 * @param sortKey ソート項目
	 */
	public IScheduleDTOComparator(int sortKey, boolean isReverse) {
		this.sortKey = sortKey;
		this.reverse = isReverse;
	}

	/**
	 * 2つのオブジェクトを比較
	 *
	 * @param o1 比較元オブジェクト
	 * @param o2 比較先オブジェクト
	 * @return 結果
	 */
	public int compare(Object o1, Object o2) {
		// Null or non-schedule arguments report 0 instead of throwing, so they compare equal to
		// every other element.
		if(o1 == null) {
				return 0;
		}

		if(o2 == null) {

			return 0;
		}

		if(!(o1 instanceof IScheduleDTO)) {
			return 0;
		}


		if(!(o2 instanceof IScheduleDTO)) {

			return 0;
		}

		IScheduleDTO src = (IScheduleDTO) o1;
		IScheduleDTO dst = (IScheduleDTO) o2;

		switch(sortKey) {
			case SUBJECT: {
				// A null subject throws NullPointerException from compareTo.
				String s1 = src.getSubject();
				String s2 = dst.getSubject();
				if(reverse) {
					return s2.compareTo(s1);
				}
				else {
					return s1.compareTo(s2);
				}
			}
            case STARTDATETIME: {
                Date t1 = src.getStartDate();
                Date t2 = dst.getStartDate();
                // Reverse swaps the operands, so the earlier start time sorts after the later one.
                if(reverse) {
                    return t2.compareTo(t1);
                }
                else {
                    return t1.compareTo(t2);
                }
            }
			case ENDDATETIME: {
				// A null end date on either entry throws NullPointerException from compareTo.
				Date t1 = src.getEndDate();
				Date t2 = dst.getEndDate();
				if(reverse) {
					return t2.compareTo(t1);
				}
				else {
					return t1.compareTo(t2);
				}
			}
			// With an unknown key every pair compares equal, so a stable sort such as
			// Collections.sort keeps the input order.
			default: {
				return 0;
			}
		}
	}
}
