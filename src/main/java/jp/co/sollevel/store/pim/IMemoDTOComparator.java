/*
 * Orders IMemoDTO values for sorting by subject, body or date, with the key and direction fixed
 * when the comparator is built. A null argument, an argument that is not an IMemoDTO, or an
 * unknown key all yield 0, so such pairs are treated as equal.
 */
package jp.co.sollevel.store.pim;

import java.util.Comparator;
import java.util.Date;

/**
 * @brief IMemoDTOの比較
 */
public class IMemoDTOComparator implements Comparator {
	/**
	 * ソート項目の定数
	 */
	public static final int SUBJECT = 0;
    public static final int BODY = 1;
	/**
	 * Sorts by the value from getDate.
	 */
	public static final int UPDATEDATE = 2;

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
	public IMemoDTOComparator(int sortKey, boolean isReverse) {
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
		// Null or non-memo arguments report 0 instead of throwing, so they compare equal to every
		// other element.
		if(o1 == null) {
				return 0;
		}

		if(o2 == null) {

			return 0;
		}

		if(!(o1 instanceof IMemoDTO)) {
			return 0;
		}


		if(!(o2 instanceof IMemoDTO)) {

			return 0;
		}

		IMemoDTO src = (IMemoDTO) o1;
		IMemoDTO dst = (IMemoDTO) o2;

		switch(sortKey) {
			case SUBJECT: {
				// A null subject throws NullPointerException from compareTo.
				String s1 = src.getSubject();
				String s2 = dst.getSubject();
				// Reverse swaps the operands instead of negating, e.g. "a" against "b" gives a
				// negative value normally and a positive one reversed.
				if(reverse) {
					return s2.compareTo(s1);
				}
				else {
					return s1.compareTo(s2);
				}
			}
            case BODY: {
                String s1 = src.getBody();
                String s2 = dst.getBody();
                if(reverse) {
                    return s2.compareTo(s1);
                }
                else {
                    return s1.compareTo(s2);
                }
            }
			case UPDATEDATE: {
				// A null date on either memo throws NullPointerException from compareTo.
				Date d1 = src.getDate();
				Date d2 = dst.getDate();
				if(reverse) {
					return d2.compareTo(d1);
				}
				else {
					return d1.compareTo(d2);
				}
			}
			// With an unknown key every pair compares equal, so a stable sort such as
			// Collections.sort leaves the list order unchanged.
			default: {
				return 0;
			}
		}
	}
}
