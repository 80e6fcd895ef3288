// A stand-in for the Facebook SDK's on-device model tasks (not the real library): the tasks a model
// prediction can be asked for.
package unnamed;

public enum ModelTask {
    MTML_INTEGRITY_DETECT
}
