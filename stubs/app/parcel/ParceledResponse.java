package app.parcel;

/** Stand-in for the Play services clearcut log event parcel that ResponseCreator reads (not served). */
public final class ParceledResponse {
    public final v6.f4_2 context;
    public final byte[] logEvent;
    public final int[] testCodes;
    public final String[] mendelPackages;
    public final int[] experimentIds;
    public final byte[][] experimentTokens;
    public final boolean addPhenotypeExperimentTokens;
    public final j7.a_2[] experimentTokensParcelables;

    public ParceledResponse(v6.f4_2 context, byte[] logEvent, int[] testCodes, String[] mendelPackages,
            int[] experimentIds, byte[][] experimentTokens, boolean addPhenotypeExperimentTokens,
            j7.a_2[] experimentTokensParcelables) {
        this.context = context;
        this.logEvent = logEvent;
        this.testCodes = testCodes;
        this.mendelPackages = mendelPackages;
        this.experimentIds = experimentIds;
        this.experimentTokens = experimentTokens;
        this.addPhenotypeExperimentTokens = addPhenotypeExperimentTokens;
        this.experimentTokensParcelables = experimentTokensParcelables;
    }
}
