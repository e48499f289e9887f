// Stand-in for the message library's marker interface of messages, which no registry serves.
package unnamed;

public interface pa5 {
}
