package app.version;

public final class ApiHolder {

    public final VersionsApi api;

    /**
     * Holds a non-null VersionsApi; a null argument is rejected at construction.
     */
    public ApiHolder(VersionsApi versionsApi) {
        jd.a_2.S(versionsApi, "api");
        this.api = versionsApi;
    }

}
