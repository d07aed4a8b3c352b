package app.measurement;

import java.util.List;

public interface ProtobufList extends List {

    ProtobufList subList(int capacity);
}
