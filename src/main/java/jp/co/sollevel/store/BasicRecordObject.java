package jp.co.sollevel.store;

import java.util.HashMap;

public class BasicRecordObject implements IRecordObject {
    
    protected IObjectIndex oid = null;    
    protected HashMap fieldSet = new HashMap();
    
    /* (non-Javadoc)
     * @see jp.co.sollevel.store.IRecordObject#getOid()
     */
    public IObjectIndex getOid() {
        return oid;
    }
    
    /**
     * Returns the live map, not a copy. Subclass setters put their values into it.
     */
    public HashMap getFieldSet() {
        return fieldSet;
    }
    /**
     * パラメータ fieldSet を fieldSet に設定します。
     * 
     * @param fieldSet
     */
    public void setFieldSet(HashMap fieldSet) throws IllegalAccessException {
        // Replaces the whole map. The oid is not changed.
        this.fieldSet = fieldSet;
    }
    /**
     * @see jp.co.sollevel.store.IRecordObject#isNew()
     */
    public boolean isNew() {
        // Always false, whether or not an oid is set.
        return false;
    }
    /**
     * パラメータ oid を oid に設定します。
     * 
     * @param oid
     */
    public void setOid(IObjectIndex oid) {
        this.oid = oid;
    }
    
}
