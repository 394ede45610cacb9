/*
 * Reports an improper date, naming it via toString; a null date throws NullPointerException while
 * the message is built.
 */
package jp.co.sollevel.exception;

import java.util.Date;

/**
 * 例外クラス「日付項目が不正」
 *
 * 日付項目が不正だった場合のエラーを表す。
 *
 */
public class IllegalDateStructure extends HandleException {
  public IllegalDateStructure(Date date) {
    super("The " + date.toString() + " structure is not proper");
  }
}
