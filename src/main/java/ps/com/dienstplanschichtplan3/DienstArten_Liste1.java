/*
 * Holds one shift type as a record that cannot be changed after construction. It keeps the name, a
 * no-fixed-time flag, the start and end times as display text and as hour/minute numbers, the
 * break, the length in minutes, the colour as text and as an int, and a note. The constructor sets
 * every value, and the getters only read them.
 */
package ps.com.dienstplanschichtplan3;

public class DienstArten_Liste1 {

    private int ID;
    private String Dienst;
    private int OhneZeit;
    private String Von;
    private Integer vonStd;
    private Integer vonMin;
    private String Bis;
    private Integer bisStd;
    private Integer bisMin;
    private Integer pause;
    private Integer minuten;
    private String Farbe ;
    private Integer FarbCode;
    private String Notiz;


    public DienstArten_Liste1(int ID, String dienst, int ohneZeit, String von, Integer vonStd, Integer vonMin, String bis, Integer bisStd, Integer bisMin, Integer pause, Integer minuten, String farbe, Integer farbcode, String Notiz) {
        this.ID = ID;
        this.Dienst = dienst;
        this.OhneZeit = ohneZeit;
        this.Von = von;
        this.vonStd = vonStd;
        this.vonMin = vonMin;
        this.Bis = bis;
        this.bisStd = bisStd;
        this.bisMin = bisMin;
        this.pause = pause;
        this.minuten = minuten;
        this.Farbe = farbe;
        this.FarbCode = farbcode;
        this.Notiz = Notiz;
    }

    public int getID() { return ID; }
    public String getDienst() {
        return Dienst;
    }
    public int getohneZeit() { return OhneZeit; }
    /**
     * A flag of exactly 1 marks a shift without fixed times, so its start text is reported as
     * empty. Any other value, such as 0, returns the stored text. The hour and minute getters are
     * not masked this way, and getBis follows the same rule.
     */
    public String getVon() { if (OhneZeit == 1) return""; else return Von; }
    public Integer getVonStd() {
        return vonStd;
    }
    public Integer getVonMin() {
        return vonMin;
    }
    public String getBis() { if (OhneZeit == 1) return""; else return Bis; }
    public Integer getBisStd() {
        return bisStd;
    }
    public Integer getBisMin() {
        return bisMin;
    }
    public Integer getPause() {
        return pause;
    }
    public Integer getMinuten() {
        return minuten;
    }
    public String getFarbe() {
        return Farbe;
    }
    public Integer getFarbCode() {
        return FarbCode;
    }
    public String getNotiz(){
        return Notiz;
    }

}
