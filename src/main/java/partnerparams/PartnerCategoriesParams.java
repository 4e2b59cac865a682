package partnerparams;

/** Component whose partner categories are observed. */
public class PartnerCategoriesParams {
    public final int componentId;

    public PartnerCategoriesParams(int componentId) {
        this.componentId = componentId;
    }
}
