package app.permission;

public interface PermissionListener {
}
