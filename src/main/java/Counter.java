/**
 * Holds one counter type with its staff and counter totals. Fields keep Java defaults, a null type
 * and zero counts, until assigned; setters accept any int, negative included.
 */
public class Counter 
{
    String typeOf;              //type of counter
    int numberOfStaff;          //number of staff
    int numberOfCounters;       //number of counters of specific type
    /**
     * 
     * @return counter type          the type of counter
     */
    public String getType(){ return typeOf; }
    /**
     * 
     * @return numberOfStaff         number of staff on a given counter type
     */
    public int getNumberOfStaff(){ return numberOfStaff; }
    /**
     * 
     * @param n sets the number of staff a counter type has
     */
    public void setNumberOfStaff(int n){ numberOfStaff = n; }
    /**
     * 
     * @param n sets the number of counters given a counter of specific type
     */
    public void setNumberOfCounters(int n){ numberOfCounters = n; }
    /**
     * 
     * @return the number of counters for a given counter type
     */
    public int getNumberOfCounters(){ return numberOfCounters; }
}
