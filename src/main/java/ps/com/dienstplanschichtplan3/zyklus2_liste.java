/*
 * Holds one shift entry of a cycle: weekday and month labels, the shift's ID and name, start and
 * end as text and as hour and minute numbers, duration, break, a no-time flag, a colour name and
 * code, and a note. The constructor sets every field and the getters read them back; only
 * getVonBis derives a value.
 */
package ps.com.dienstplanschichtplan3;

public class zyklus2_liste {
    String WochenTag;
    String Monat;
    Integer ID;
    String Dienst;
    String Von;
    Integer VonStd;
    Integer VonMin;
    String Bis;
    Integer BisStd;
    Integer BisMin;
    Integer Dauer;
    Integer Pause;
    Integer oZeit;
    String Farbe;
    Integer FarbCode;
    String Notiz;

    /**
     * The DienstID argument is stored in the field ID, which getDienstID returns.
     */
    public zyklus2_liste(String WochenTag, String Monat, Integer DienstID, String Dienst, String Von, Integer VonStd, Integer VonMin, String Bis, Integer BisStd, Integer BisMin, Integer Dauer, Integer Pause, Integer oZeit, String Farbe, Integer FarbCode, String Notiz) {
        this.WochenTag = WochenTag;
        this.Monat = Monat;
        this.ID = DienstID;
        this.Dienst = Dienst;
        this.Von = Von;
        this.VonStd = VonStd;
        this.VonMin = VonMin;
        this.Bis = Bis;
        this.BisStd = BisStd;
        this.BisMin = BisMin;
        this.Dauer = Dauer;
        this.Pause = Pause;
        this.oZeit = oZeit;
        this.Farbe = Farbe;
        this.FarbCode = FarbCode;
        this.Notiz = Notiz;
    }

    public String getWochenTag() {
        return WochenTag;
    }

    public String getMonat() {
        return Monat;
    }

    public String getDienst() {
        return Dienst;
    }

    public Integer getDienstID() {
        return ID;
    }

    public String getVon() {
        return Von;
    }

    public Integer getVonStd() {
        return VonStd;
    }

    public Integer getVonMin() {
        return VonMin;
    }

    public String getBis() {
        return Bis;
    }

    public Integer getBisStd() {
        return BisStd;
    }

    public Integer getBisMin() {
        return BisMin;
    }

    public String getVonBis() {
        // Only oZeit equal to 1 hides the times; any other value joins them without spaces, e.g.
        // Von "06:00" and Bis "14:00" give "06:00-14:00". Unboxing means a null oZeit throws
        // NullPointerException.
        if (oZeit == 1) {
            return "";
        } else {
            return Von + "-" + Bis;
        }
    }

    public Integer getDauer() {
        return Dauer;
    }

    public Integer getPause() {
        return Pause;
    }

    public Integer getoZeit() {
        return oZeit;
    }

    public String getFarbe() {
        return Farbe;
    }

    public Integer getFarbCode() {
        return FarbCode;
    }

    public String getNotiz() {
        return Notiz;
    }
}
