/*
 * Carries one dated shift entry: ID, a value i, a date string, duration, break, a no-time flag,
 * shift name, day, month and year, start and end as text and as hour and minute numbers, and a
 * colour name and code. The constructor fills the fields and the getters return them; getVonBis
 * builds the time range from Von and Bis on each call.
 */
package ps.com.dienstplanschichtplan3;

public class zyklus_liste1 {
    private int ID;
    private int i;
    private String datum2;
    private Integer dauer;
    private Integer pause;
    private int OhneZeit;
    private String Dienst;
    private Integer T;
    private Integer M;
    private Integer J;
    private String Von;
    private Integer vonStd;
    private Integer vonMin;
    private String Bis;
    private Integer bisStd;
    private Integer bisMin;
    private String VonBis;
    private String Farbe;
    private Integer FarbCode;

    /**
     * The int pause argument is boxed into the Integer field.
     */
    public zyklus_liste1(int ID, int i, String datum2, Integer dauer, int pause, int ohneZeit, String Dienst, Integer T, Integer M, Integer J, String Von, Integer vonStd, Integer vonMin, String Bis, Integer bisStd, Integer bisMin, String Farbe, Integer FarbCode) {
        this.ID = ID;
        this.i = i;
        this.datum2 = datum2;
        this.dauer = dauer;
        this.pause = pause;
        this.OhneZeit = ohneZeit;
        this.Dienst = Dienst;
        this.T = T;
        this.M = M;
        this.J = J;
        this.Von = Von;
        this.vonStd = vonStd;
        this.vonMin = vonMin;
        this.Bis = Bis;
        this.bisStd = bisStd;
        this.bisMin = bisMin;
        this.VonBis = VonBis;
        this.Farbe = Farbe;
        this.FarbCode = FarbCode;
    }

    public int getID() {
        return ID;
    }

    public int geti() {
        return i;
    }

    public String getDatum2() {
        return datum2;
    }

    public Integer getDauer() {
        return dauer;
    }

    public Integer getPause() {
        return pause;
    }

    public int getOhneZeit() {
        return OhneZeit;
    }

    public String getDienst() {
        return Dienst;
    }

    /**
     * getTag, getMonat and getJahr unbox the Integer fields T, M and J to int, so each throws
     * NullPointerException if its value is null.
     */
    public int getTag() {
        return T;
    }

    public int getMonat() {
        return M;
    }

    public int getJahr() {
        return J;
    }

    public String getVon() {
        return Von;
    }

    public Integer getVonStd() {
        return vonStd;
    }

    public Integer getVonMin() {
        return vonMin;
    }

    public String getBis() {
        return Bis;
    }

    public Integer getBisStd() {
        return bisStd;
    }

    public Integer getBisMin() {
        return bisMin;
    }

    public String getVonBis() {
        // Only OhneZeit equal to 0 shows the times, spaced around the dash, e.g. "06:00 - 14:00";
        // any other value returns an empty string.
        if (OhneZeit == 0) {
            return Von + " - " + Bis;
        } else {
            return "";
        }
    }

    public String getFarbe1() {
        return Farbe;
    }

    /**
     * Unboxed to int, so a null colour code throws NullPointerException.
     */
    public int getFarbCode() {
        return FarbCode;
    }
}
