package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom sheet popups (business-matching components, an exhibitor's locations): Material's BottomSheetDialogFragment. */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
