/*
 * Reports that a search condition found no data, always with the same fixed message.
 */
package jp.co.sollevel.exception;

/**
 * 例外クラス「存在しないデータ」
 *
 * データが存在しない場合のエラーを表すクラス。
 *
 */
public class SearchConditionFailed extends HandleException {
  public SearchConditionFailed() {
    super("Data not available for given Search condition.");
  }
}
