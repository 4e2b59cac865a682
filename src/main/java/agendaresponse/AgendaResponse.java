package agendaresponse;

/**
 * The result of an agenda request, handed to AgendaViewModel by ViewModelCallback kind 5 inside
 * AgendaSuccess. No reader looks inside it.
 */
public final class AgendaResponse {
}
