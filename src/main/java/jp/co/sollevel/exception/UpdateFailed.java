/*
 * Reports a failed update with the message "Update failed", plus ": " and the given detail if one
 * is passed.
 */
package jp.co.sollevel.exception;

/**
 * 例外クラス「Update失敗」
 *
 * エラーメッセージにData の文字を付加する例外クラス。
 *
 */
public class UpdateFailed extends HandleException {
    public UpdateFailed(String data) {
      super("Update failed: " + data);
    }
    public UpdateFailed() {
      super("Update failed");
    }
}
