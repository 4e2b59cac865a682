package app.privevel;

import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;

/**
 * Host of the lead scan forms list (TormeTorFormsListFragment): a tap on a form row, on its edit
 * button and on its delete button.
 */
public interface FormsListListener {
    void onFormClicked(TormeTorFormDomainModel leadForm);

    void onEditFormClicked(TormeTorFormDomainModel leadForm);

    void onDeleteFormClicked(TormeTorFormDomainModel leadForm);
}
