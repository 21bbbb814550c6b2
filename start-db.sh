#!/usr/bin/env bash
# Starts a local PostgreSQL server for src/main/resources/db/database.properties, creates its role
# and a fresh database, loads schema.sql, and leaves the server running.
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
props="$root/src/main/resources/db/database.properties"
prop() { sed -n "s/^$1=//p" "$props"; }
url=$(prop jdbc.url); user=$(prop jdbc.username); password=$(prop jdbc.password)
db=${url##*/}; port=$(echo "$url" | sed -n 's|.*://[^:/]*:\([0-9]*\)/.*|\1|p'); port=${port:-5432}
bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
data=${THEPUB_PGDATA:-/tmp/thepub-pgdata}
as=(); [ "$(id -u)" = 0 ] && as=(runuser -u postgres --)
cd /tmp
if [ ! -f "$data/PG_VERSION" ]; then
    mkdir -p "$data"; [ ${#as[@]} -gt 0 ] && chown postgres "$data"
    "${as[@]}" "$bin/initdb" -D "$data" -U postgres --auth-local=trust --auth-host=scram-sha-256 >/dev/null
fi
# a lock file left by a server that did not stop may name a live process: trust only an answer
"${as[@]}" "$bin/pg_isready" -q -h "$data" -p "$port" || { rm -f "$data/postmaster.pid" "$data/.s.PGSQL.$port.lock"
    "${as[@]}" "$bin/pg_ctl" -D "$data" -l "$data/server.log" -w \
        -o "-p $port -k $data -c listen_addresses=localhost" start >/dev/null; }
"${as[@]}" "$bin/psql" -h "$data" -p "$port" -U postgres -d postgres -v ON_ERROR_STOP=1 -q \
    -v user="$user" -v password="$password" -v db="$db" <<'SQL'
SET client_min_messages = warning;
SELECT format('CREATE ROLE %I LOGIN', :'user') WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = :'user') \gexec
ALTER ROLE :"user" PASSWORD :'password';
DROP DATABASE IF EXISTS :"db" WITH (FORCE);
CREATE DATABASE :"db" OWNER :"user";
SQL
PGPASSWORD="$password" "$bin/psql" -h localhost -p "$port" -U "$user" -d "$db" -v ON_ERROR_STOP=1 -q \
    < "$root/src/main/resources/db/schema.sql"
echo "PostgreSQL is running on localhost:$port with database $db"
