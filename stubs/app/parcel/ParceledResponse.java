package app.parcel;

/** Stand-in for the Play services clearcut log event parcel that ResponseCreator reads (not served). */
public final class ParceledResponse {

    public ParceledResponse(v6.f4_2 context, byte[] logEvent, int[] testCodes, String[] mendelPackages,
            int[] experimentIds, byte[][] experimentTokens, boolean addPhenotypeExperimentTokens,
            j7.a_2[] experimentTokensParcelables) {
    }
}
