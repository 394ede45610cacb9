/*
 * A serializable holder for a user's primary info. It currently declares no fields.
 */
package jp.co.sollevel.user;

import java.io.Serializable;

public class UserInfo implements Serializable {
}
