/*
 * Reports a failed delete with the message "Delete failed", plus ": " and the given detail if one
 * is passed.
 */
package jp.co.sollevel.exception;

/**
 * 例外クラス「削除失敗」
 *
 * エラーメッセージにData の文字を付加する例外クラス。
 *
 */
public class DeleteFailed extends HandleException {
    public DeleteFailed(String data) {
      super("Delete failed: " + data);
    }
    public DeleteFailed() {
      super("Delete failed");
    }
}
