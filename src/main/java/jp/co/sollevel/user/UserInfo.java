package jp.co.sollevel.user;


/**
 * This class has no fields. BasicUserImpl keeps one as the primary user info.
 */
public class UserInfo {
}
