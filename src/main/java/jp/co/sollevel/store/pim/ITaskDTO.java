/*
 * Defines a task record: subject, body, date, priority, sender name, an object index and a tid
 * string. Copy and getter/setter pairs expose these fields.
 */
package jp.co.sollevel.store.pim;

import java.util.Date;

import jp.co.sollevel.store.IObjectIndex;
import jp.co.sollevel.store.IRecordObject;

public interface ITaskDTO extends IRecordObject {
    /**
     * This copies field values from another task entry into this one.
     */
    public void copy(ITaskDTO entry);
    public String getBody();
    public void setBody(String body);
    public Date getDate();
    public void setDate(Date dt);
    public IObjectIndex getOid();
    public void setOid(IObjectIndex oid);
    public int getPriority();
    public void setPriority(int priority);
    public String getSenderName();
    public void setSenderName(String sender);
    public String getSubject();
    public void setSubject(String subject);
    public String getTid();
    public void setTid(String newtid);
}
