/*
 * Orders ITaskDTO objects by subject, body or date, with optional descending order, for use with
 * standard sorting utilities. The sort key and direction are fixed when the comparator is built,
 * and each comparison dispatches on that key.
 */
package jp.co.sollevel.store.pim;

import java.util.Comparator;
import java.util.Date;

public class ITaskDTOComparator implements Comparator {
    public static final int SUBJECT = 0;
    public static final int BODY =  1;
    public static final int TASKDATE = 2;
    
    private int m_sortkey = SUBJECT;
    private boolean bReverse = false;
    
    public ITaskDTOComparator(int sortKey, boolean isReverse) {
        m_sortkey = sortKey;
        bReverse = isReverse;
    }
    
    /**
     * When either argument is null or not an ITaskDTO, the two are treated as equal by returning
     * 0.
     */
    public int compare(Object srcOb, Object destOb) {
        if (srcOb == null) return 0;
        if (destOb == null) return 0;

        if (!(srcOb instanceof ITaskDTO)) return 0;
        if (!(destOb instanceof ITaskDTO)) return 0;

        ITaskDTO src = (ITaskDTO)srcOb;
        ITaskDTO dest = (ITaskDTO)destOb;

        switch(m_sortkey) {
            case SUBJECT : {
                String subjectSrc = src.getSubject();
                String subjectDest = dest.getSubject();

                // Swapping the operands reverses the order. For subjects "a" and "b", the forward
                // comparison is negative and the reversed one is positive.
                if (bReverse)
                	return subjectDest.compareTo(subjectSrc);
                else            
                	return subjectSrc.compareTo(subjectDest);
            }
            
            case BODY : {
                String bodySrc = src.getBody();
                String bodyDest = dest.getBody();

                if (bReverse)
                	return bodyDest.compareTo(bodySrc);
                else            
                	return bodySrc.compareTo(bodyDest);
            }
            
            case TASKDATE : {
            	Date dateSrc = src.getDate();
                Date dateDest = dest.getDate();
                
                if (bReverse)
                	return dateDest.compareTo(dateSrc);
                else
                    return dateSrc.compareTo(dateDest);              
            }
        }

        // A sort key other than 0, 1 or 2 makes every pair compare equal, so the sort leaves the
        // input order unchanged.
        return 0;                    
    }              
}
