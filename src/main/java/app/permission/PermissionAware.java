package app.permission;

public interface PermissionAware {
}
