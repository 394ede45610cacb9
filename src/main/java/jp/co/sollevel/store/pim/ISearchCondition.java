/*
 * Fixed integer codes, 0 to 3, that choose among all, new and important mails.
 */
package jp.co.sollevel.store.pim;

public interface ISearchCondition {
    public final static int ALLMAILS = 0;
    public final static int NEWMAILS = 1;
    public final static int IMPORTANTMAILFROMALLMAILS = 2;
    public final static int IMPORTANTMAILFROMNEWMAIL = 3;
}
