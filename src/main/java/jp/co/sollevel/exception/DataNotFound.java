/*
 * Reports missing data with the message "Data not found", plus ": " and the given detail if one is
 * passed.
 */
package jp.co.sollevel.exception;

/**
 * 例外クラス「存在しないデータ」
 *
 * データが存在しない場合のエラーを表すクラス。
 *
 */
public class DataNotFound extends HandleException {
  public DataNotFound(String data) {
    super("Data not found: " + data);
  }

  public DataNotFound() {
    super("Data not found");
  }
}
