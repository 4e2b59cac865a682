package partnerparams;

/** Component whose partner categories are observed. */
public final class PartnerCategoriesParams {
    public final int componentId;

    public PartnerCategoriesParams(int componentId) {
        this.componentId = componentId;
    }
}
