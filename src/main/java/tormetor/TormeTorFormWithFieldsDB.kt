package tormetor

/** The lead form row with its fields (Room relation), under the name the screens import. */
typealias TormeTorFormWithFieldsDB = TormeTorFormWithFieldsDb
