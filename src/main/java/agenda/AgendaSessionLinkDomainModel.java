package agenda;

/** A row of session_attachments: an attachment or an external link (contentType and size null). */
public final class AgendaSessionLinkDomainModel {
    public final int id;
    public final int agendaSessionId;
    public final String name;
    public final String fileUrl;
    public final String contentType;
    public final Double size;

    public AgendaSessionLinkDomainModel(int id, int agendaSessionId, String name, String fileUrl, String contentType,
            Double size) {
        this.id = id;
        this.agendaSessionId = agendaSessionId;
        this.name = name;
        this.fileUrl = fileUrl;
        this.contentType = contentType;
        this.size = size;
    }

    /** The address the row opens (its file or link). */
    public final String getUrl() {
        return fileUrl;
    }
}
