// Stand-in for the servers' storage: one embedded H2 database per server address, in the folder named by stubs.data.
package org.ipas.proxy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StandinStore {
	private static final Set<String> started = new HashSet<String>();

	public interface Row<T> {
		T read(ResultSet result) throws Exception;
	}

	/** A new connection to the store; the first one of a run sets up its tables. */
	private static synchronized Connection connect(String address) throws SQLException {
		File file = new File(System.getProperty("stubs.data", "stubs-data"), address.replace(':', '_'));
		String url = "jdbc:h2:" + file.getAbsolutePath() + ";MODE=Oracle;AUTO_SERVER=TRUE";
		if (started.add(url)) {
			return DriverManager.getConnection(url + ";INIT=RUNSCRIPT FROM 'classpath:standin-schema.sql'");
		}
		return DriverManager.getConnection(url);
	}

	public static <T> List<T> query(String address, String sql, Row<T> row, Object... values) throws IpasException {
		try (Connection connection = connect(address); PreparedStatement statement = prepare(connection, sql, values);
				ResultSet result = statement.executeQuery()) {
			List<T> rows = new ArrayList<T>();
			while (result.next()) {
				rows.add(row.read(result));
			}
			return rows;
		} catch (Exception e) {
			throw new IpasException(e.getMessage());
		}
	}

	public static int update(String address, String sql, Object... values) throws IpasException {
		try (Connection connection = connect(address); PreparedStatement statement = prepare(connection, sql, values)) {
			return statement.executeUpdate();
		} catch (SQLException e) {
			throw new IpasException(e.getMessage());
		}
	}

	private static PreparedStatement prepare(Connection connection, String sql, Object... values) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			statement.setObject(i + 1, values[i]);
		}
		return statement;
	}

	/** One more than the single number that the query selects (a MAX), or 1 when it is null. */
	public static long next(String address, String sql, Object... values) throws IpasException {
		return query(address, sql, result -> result.getLong(1), values).get(0) + 1;
	}

	public static void put(String address, String table, String id, Serializable object) throws IpasException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			throw new IpasException(e.getMessage());
		}
		update(address, "MERGE INTO " + table + " KEY (ID) VALUES (?, ?)", id, bytes.toByteArray());
	}

	public static <T> List<T> all(String address, String table) throws IpasException {
		return query(address, "SELECT DATA FROM " + table, StandinStore::object);
	}

	/** The stored object, or null when there is none. */
	public static <T> T find(String address, String table, String id) throws IpasException {
		List<T> found = query(address, "SELECT DATA FROM " + table + " WHERE ID = ?", StandinStore::object, id);
		return found.isEmpty() ? null : found.get(0);
	}

	public static <T> T read(String address, String table, String id) throws IpasException {
		T found = find(address, table, id);
		if (found == null) {
			throw new IpasException(id + " Not Found");
		}
		return found;
	}

	public static boolean delete(String address, String table, String id) throws IpasException {
		return update(address, "DELETE FROM " + table + " WHERE ID = ?", id) > 0;
	}

	@SuppressWarnings("unchecked")
	private static <T> T object(ResultSet result) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(result.getBytes(1)))) {
			return (T) in.readObject();
		}
	}

	public static LocalDate day(IpasDateTime date) {
		return date == null || date.value == null ? null : date.value.toLocalDate();
	}

	public static IpasDateTime orToday(IpasDateTime date) {
		if (day(date) != null) {
			return date;
		}
		IpasDateTime today = new IpasDateTime();
		today.value = LocalDate.now().atStartOfDay();
		return today;
	}

	/** Whether the day of the date lies from..to, both inclusive; a bound not given holds. */
	public static boolean within(IpasDateTime date, IpasDateTime from, IpasDateTime to) {
		LocalDate day = day(date);
		return (day(from) == null || !day.isBefore(day(from))) && (day(to) == null || !day.isAfter(day(to)));
	}

	public static boolean same(Object one, Object other) {
		return String.valueOf(one).equals(String.valueOf(other));
	}
}
